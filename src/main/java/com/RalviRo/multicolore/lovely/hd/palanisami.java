/*
 * Shows a Gallery strip of wallpaper thumbnails with a larger preview, and lets the user set the
 * selected image as the device wallpaper, save it to the public Downloads folder, or share it
 * through a chooser. initIds resolves two string arrays to drawable ids. Selecting an item starts
 * a WallpaperLoader AsyncTask, which decodes the full image off the main thread and swaps it into
 * the preview. onCreate seeds SharedPreferences from string resources, then one Firebase read
 * either overwrites them or, if the node is empty, uploads the defaults. The stored values gate
 * calls to bald.loadAd and bald.showAd from onCreate, onResume and the adapter's view counter, and
 * save and share on Android M and later wait for the storage permission.
 */
package com.RalviRo.multicolore.lovely.hd;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class palanisami extends Activity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    
    String savedName;
    /**
     * Set by saveImage and read by onFileSaved to build its message, so saveImage must run first.
     */
    String selectedName;
    FirebaseDatabase database;
    /**
     * Cleared in onResume and set once recordEvent shows an ad. While it is set, recordEvent does
     * nothing and selecting items starts no preview load.
     */
    boolean loadBlocked;
    boolean resumed;
    /**
     * Both lists are filled in array order by loadResourceIds. A gallery position indexes
     * thumbnailIds for the strip and wallpaperIds for the full image, so the two arrays must line
     * up one to one. A name with no matching drawable is dropped, which shifts later positions.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;
    private Gallery gallery;
    AppConfig config; 
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * 1 means save and 2 means share. onRequestPermissionsResult reads it after the permission
     * dialog returns.
     */
    int pendingAction;

    /**
     * The bitmap now in the preview. WallpaperLoader recycles it before a new one takes its place.
     */
    private Bitmap currentBitmap;
    private WallpaperLoader loader;

    private ImageView previewView;
    /**
     * Counts adapter getView calls and is reset to 0 when it equals the stored "venice" value.
     */
    int viewCount=0;
    /**
     * Drawn once per onCreate: nextInt(100) gives 0 to 99, and the +1 shifts the range to 1 to
     * 100.
     */
    long randomValue;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setAdapter, because the adapter's getCount reads thumbnailIds.
        initIds();
        setContentView(R.layout.biting);
        gallery = findViewById(R.id.achieves);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.designate).setOnClickListener(this);
        findViewById(R.id.additions).setOnClickListener(this);
        findViewById(R.id.vrajesh).setOnClickListener(this);
        previewView = findViewById(R.id.steps);
        viewCount=0;
            // The defaults go into config first, so an empty Firebase node can be filled from the
            // same object.
            prefs = getSharedPreferences(getString(R.string.trademarks), MODE_PRIVATE);
             config = new AppConfig();
            config.setRarely(getString(R.string.control));
            config.setOmpati(getString(R.string.careful));
            // Long.parseLong throws NumberFormatException if any of these resources is not a plain
            // integer. These calls sit outside the try below, so onCreate would fail.
            config.setCognition(Long.parseLong(getString(R.string.naajy)));
            config.setCrush(Long.parseLong(getString(R.string.dorado)));
            config.setStakes(Long.parseLong(getString(R.string.katran)));
            config.setDeath(Long.parseLong(getString(R.string.navin)));
            config.setFioricet(Long.parseLong(getString(R.string.lobbying)));
            config.setLancaster(getString(R.string.reprinted));
            config.setElephant(getString(R.string.browser));
            config.setAttorney(getString(R.string.carry));
            config.setThem(getString(R.string.migrants));

            editor = prefs.edit();
            // The counters are reset to 0 on each create, so checks such as "allison" against
            // "does" start fresh every launch.
            editor.putLong("nate",prefs.getLong("water", 0)+1);
            editor.putLong("allison", 0);
            editor.putLong("coats", 0);
            editor.putLong("star", 0);
            editor.putLong("revealed", 0);
            editor.putLong("john", 0);
            editor.putString("shakti", config.getRarely());
            editor.putString("cavity", config.getOmpati());
            editor.putLong("software", config.getCognition());
            editor.putLong("does", config.getCrush());
            editor.putLong("venice", config.getStakes());
            editor.putLong("charged", config.getDeath());
            editor.putLong("drew", config.getFioricet());
            editor.putString("conserv", config.getLancaster());
            editor.putString("hyper", config.getElephant());
            editor.putString("rides", config.getAttorney());
            editor.putString("bouquet", config.getThem());
            bald.resetLoadCount();
        // Example: with cognition 30, a draw of 31 to 100 (70 of the 100 values) zeroes "does" for
        // this launch, and a draw of 1 to 30 keeps it.
        randomValue=new Random().nextInt(100)+1;
        if(randomValue>config.getCognition())
        {
            editor.putLong("does", 0);

        }
            // apply writes to disk later but updates the in-memory prefs at once, so the reads
            // just below see these values.
            editor.apply();
        // Runs only when clicksToday returns below 3, "cavity" is non-empty, and "does" or "coats"
        // is non-zero.
        if (bald.clicksToday(palanisami.this)<3 && !prefs.getString("cavity",null).equals("") && (prefs.getLong("does", 0) !=0  ||prefs.getLong("coats", 0) != 0))

            {

                // setAdType receives the stored "shakti" string before loadAd is called with
                // "cavity".
                bald.setAdType(prefs.getString("shakti",null));
                bald.loadAd(prefs.getString("cavity",null), this);

            }



    try{
            // Without Google Play services the Firebase read is skipped, and the resource defaults
            // stored above stay in force.
            if(isPlayServicesAvailable(this)) {
                database = FirebaseDatabase.getInstance();
                // The node path is "VC" followed by the trademarks string, the same string that
                // names the prefs file.
                DatabaseReference configRef = database.getReference("VC"+getString(R.string.trademarks));

                // A single-value listener reads the node once. onDataChange runs on the main
                // thread after onCreate has returned.
                configRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(final DataSnapshot snapshot) {

                        Log.e(TAG,"configuration is fetched");
                    // getValue maps the node's children onto AppConfig by field name and returns
                    // null when the node holds no data.
                    AppConfig remoteConfig = snapshot.getValue(AppConfig.class);
                    if(remoteConfig!=null) {
                        editor = prefs.edit();
                        editor.putLong("water",prefs.getLong("openCount", 0)+1);
                        editor.putLong("allison", 0);
                        editor.putLong("coats", 0);
                        editor.putString("shakti", remoteConfig.getRarely());
                        editor.putString("cavity", remoteConfig.getOmpati());
                        editor.putLong("software", remoteConfig.getCognition());
                        editor.putLong("does", remoteConfig.getCrush());
                        editor.putLong("venice", remoteConfig.getStakes());
                        editor.putLong("charged", remoteConfig.getDeath());
                        editor.putLong("drew", remoteConfig.getFioricet());
                        editor.putString("conserv", remoteConfig.getLancaster());
                        editor.putString("hyper", remoteConfig.getElephant());
                        editor.putString("rides", remoteConfig.getAttorney());
                        editor.putString("bouquet", remoteConfig.getThem());


                        // The randomValue drawn in onCreate is reused, so the remote cognition
                        // threshold is applied to the same draw. This branch also zeroes
                        // "charged".
                        if (randomValue > remoteConfig.getCognition()) {//disabled
                            editor.putLong("does", 0);
                            editor.putLong("charged", 0);
                        }

                        editor.apply();
                        // Unlike the check in onCreate, this one ignores "coats", which was just
                        // reset to 0 above.
                        if (bald.clicksToday(palanisami.this)<3 && !prefs.getString("cavity", null).equals("") && (prefs.getLong("does", 0) != 0)) {

                            bald.setAdType(prefs.getString("shakti", null));
                            bald.loadAd(prefs.getString("cavity", null), palanisami.this);

                        }


                    } else {
                        // With no remote data, the resource-built config is written to the node,
                        // so later launches read it.
                        configRef.setValue(config);


                    }


                }

                @Override
                public void onCancelled(DatabaseError error) {
                        Log.e(TAG, "Failed to read app title value.", error.toException());

                }
            });

        }

    }catch(Exception e)
            {
                // An exception from the Play services check or the listener setup is swallowed,
                // and the locally stored values remain in use.
                System.out.println("Exception occurred");


            }


    }


    private static final String TAG = "ContentValues";
    /**
     * onRequestPermissionsResult does not check request code 101. It uses pendingAction to decide
     * what to do.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
               },
                101);
    }

    /**
     * Only write permission is checked. It is also the first entry in the request, which is the
     * result onRequestPermissionsResult reads.
     */
    public boolean hasStoragePermission() {
           return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The raw resource stream goes to Context.setWallpaper as stored. On success the flow moves on
     * through onWallpaperSet; on IOException it only logs and stays on this screen.
     */
    private void applyWallpaper(int position) {
        try (InputStream stream = getResources().openRawResource(wallpaperIds.get(position))) {
            setWallpaper(stream);
            setResult(RESULT_OK);

             onWallpaperSet();

        } catch (IOException e) {
            Log.e("expects System", "fashions to set wallpaper: " + e);
        }
    }
    /**
     * Runs at most once per resume, since onResume clears loadBlocked and this sets it. Also
     * requires "allison" below "does" or "coats" non-zero, "behavioral" below 1, isAdLoaded true
     * and clicksToday below 3.
     */
    private void recordEvent() {
        if ((prefs.getLong("allison", 0)<prefs.getLong("does", 0) || prefs.getLong("coats", 0)!=0) && prefs.getLong("behavioral", 0) < 1 && bald.isAdLoaded() && bald.clicksToday(palanisami.this)<3) {
            if (!loadBlocked) {

                // The first comma-separated piece of "bouquet" is parsed as a long for showAd. A
                // non-numeric piece makes parseLong throw NumberFormatException.
                bald.showAd(Long.parseLong(prefs.getString("bouquet", "").split(",")[0]));
                editor = prefs.edit();
                // "allison" counts the ads shown since the last reset and is compared with "does"
                // above. Example: with "does" at 2 and "coats" at 0, two ads pass the check before
                // it blocks.
                editor.putLong("allison", prefs.getLong("allison", 0)+1);
                editor.putLong("hall", prefs.getLong("councils", 0)+1);
                editor.apply();
                loadBlocked=true;


            }

    }
    }
    /**
     * getIdentifier returns 0 for a name with no drawable, so such names are skipped rather than
     * stored.
     */
    private void loadResourceIds(Resources resources, String packageName, int wallId, int thumbId) {
        String[] walls = resources.getStringArray(wallId);
        for (String item : walls) {
            int resourceId = resources.getIdentifier(item, "drawable", packageName);
            if (resourceId != 0) {
                wallpaperIds.add(resourceId);
            }
        }

        String[] thumbs = resources.getStringArray(thumbId);
        for (String item : thumbs) {
            int resourceId = resources.getIdentifier(item, "drawable", packageName);
            if (resourceId != 0) {
                thumbnailIds.add(resourceId);
            }
        }
   }
    private void initIds() {
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);
        Resources resources = getResources();
        Application app = getApplication();
        String packageName = app.getPackageName();
        // saveImage indexes this same string array directly by gallery position, not the filtered
        // wallpaperIds list.
        int walls = R.array.tries;
        int thumbs = R.array.debuginfo;
        loadResourceIds(resources, packageName, walls, thumbs);
    }

    public void onWallpaperSet()
    {
        // The message goes under "examines", and the "star" and "exemplary" counters are
        // increased. apply runs before startActivity, so the values are in memory when shami
        // starts.
        editor = prefs.edit();
        editor.putString("examines", "Your wallpaper is set successfully.");
        editor.putLong("star", prefs.getLong("star", 0)+1);
        editor.putLong("exemplary", prefs.getLong("exemplary", 0)+1);

        editor.apply();
        startActivity(new Intent(this, shami.class));
    }

    public void onFileSaved()
    {
        editor = prefs.edit();
        // The path in the message matches the file name built by saveImage, which also set
        // selectedName.
        editor.putString("examines", "Your wallpaper is downloaded as Download/"+getString(R.string.circuit)+"_"+selectedName+".jpg");
        editor.putLong("revealed", prefs.getLong("revealed", 0)+1);
        editor.putLong("formulate", prefs.getLong("formulate", 0)+1);
        editor.apply();
        startActivity(new Intent(this, shami.class));
    }

    @Override
    public void onClick(View v) {

          int selectedId = v.getId();
          // Each button acts on the gallery's current selected position and reads the full image
          // again from resources, not from the preview bitmap.
          if (selectedId == R.id.designate) {
            int index=gallery.getSelectedItemPosition();
            applyWallpaper(index);
        } else if (selectedId == R.id.additions) {
          int index=gallery.getSelectedItemPosition();
              // Runtime permission checks apply from Android M (API 23) onward. Below that the
              // save runs at once.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  if (hasStoragePermission()) {
                      if (saveImage(index)) {
                          onFileSaved();
                      }
                  } else {
                      pendingAction = 1;
                      requestStoragePermission();
                  }
              } else {
                  if (saveImage(index)) {
                      onFileSaved();
                  }
              }

        } else if (selectedId == R.id.vrajesh) {
            int index=gallery.getSelectedItemPosition();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasStoragePermission()) {
                    shareImage(index);
                } else {
                    pendingAction = 2;
                    requestStoragePermission();
                }
            } else {
                shareImage(index);

            }
        }
    }
    private void shareImage(int index)
    {

        // The full image is decoded, then written as PNG into cache/images/image.png, replacing
        // the previous shared file each time. PNG ignores the quality value of 100.
        InputStream stream = getResources().openRawResource(wallpaperIds.get(index));
        Bitmap bitmap = BitmapFactory.decodeStream(stream);

        try {
            stream.close();
            File file = new File(palanisami.this.getCacheDir(), "images");
            file.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file + "/image.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        final File file = new File(palanisami.this.getCacheDir(), "images");
        // The authority must match a FileProvider whose paths cover the cache "images" folder, or
        // getUriForFile throws IllegalArgumentException.
        Uri shareUri = FileProvider.getUriForFile(palanisami.this, "com.RalviRo.multicolore.lovely.hd", new File(file, "image.png"));
        if (shareUri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI without holding storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(shareUri, getContentResolver().getType(shareUri));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            startActivity(Intent.createChooser(intent, "Choose an app"));

        }


    }


    @Override
    protected void onDestroy() {
        // bald.onHostDestroy runs before super. A running loader is then cancelled with
        // cancel(true), so onPostExecute is not delivered to the destroyed activity.
        bald.onHostDestroy();
        super.onDestroy();

        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // A load still in progress is stopped through the custom cancel(), which also interrupts
        // the decode. setCallbackDuringFling(false) in onCreate keeps a fling from firing this at
        // each passing item.
        if (loader != null && loader.getStatus() != WallpaperLoader.Status.FINISHED) {
            loader.cancel();
        }
        // After recordEvent has shown an ad, new selections leave the preview unchanged until the
        // next onResume.
        if (!loadBlocked) {
            loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
    /**
     * Decodes one full-size wallpaper in the background. It reads previewView and wallpaperIds
     * directly from the enclosing activity, and currentBitmap and loader through its activity
     * field.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        palanisami activity;
        WallpaperLoader(palanisami activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 image takes 1080*1920*4 = 8,294,400
            // bytes, about 8.3 MB.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        /**
         * requestCancelDecode sets options.mCancel and asks a running decode to stop early.
         * onPostExecute checks that flag.
         */
        void cancel() {
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            try {
                int index=params[0];
                return BitmapFactory.decodeResource(activity.getResources(),
                        wallpaperIds.get(index), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;
            // A bitmap that arrives after cancellation is recycled instead of shown, so only the
            // latest selection reaches the preview.
            if (!isCancelled() && !options.mCancel) {
                // The previous preview bitmap is recycled to release its pixel memory before the
                // new one replaces it.
                if (activity.currentBitmap != null) {
                    activity.currentBitmap.recycle();
                }
                ImageView view = previewView;
                view.setImageBitmap(b);
                activity.currentBitmap = b;
                Drawable drawable = view.getDrawable();
                // Filtering and dithering smooth the bitmap when the ImageView scales it.
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                view.postInvalidate();
                // Clearing loader tells onItemSelected and onDestroy that no load is pending.
                activity.loader = null;
            } else {
                b.recycle();
            }
        }
    }
    /**
     * Items are plain positions: getItem and getItemId both return the index, which the selection
     * and button handlers use against the id lists.
     */
    private class ImageAdapter extends BaseAdapter {
        private palanisami activity;
        private LayoutInflater inflater;
         ImageAdapter(palanisami activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }
        @Override
        public int getCount() {
            return thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getView runs each time the Gallery builds or rebinds an item, so scrolling back and
            // forth drives this count. Example: with "venice" at 5, recordEvent is tried on every
            // fifth call. With "venice" at 0, the count starts at 1 here and never matches.
            viewCount+=1;
            //Each time the view count reaches the "venice" threshold,
            //recordEvent() is called and the count starts again
            if(activity.viewCount==prefs.getLong("venice",0))
            {
                activity.recordEvent();
               activity.viewCount=0;
            }
            ImageView image;
            // A convertView offered by the Gallery is reused, which avoids inflating a new view
            // for each item.
            if (convertView == null) {
                image = (ImageView) inflater.inflate(
                        R.layout.hebrew, parent, false);
            } else {
                image = (ImageView) convertView;
            }
            int thumbnailResId = thumbnailIds.get(position);
            image.setImageResource(thumbnailResId);
            Drawable thumbnailDrawable = image.getDrawable();// If it's not
            // available,
            // something
            // is wrong
            // with your
            // resources/layout
            if (thumbnailDrawable != null) {
                thumbnailDrawable.setDither(true);
            } else {
                Log.e("expects System", String.format(
                        "entire decoding thumbnail resId=%d for wallpaper #%d",
                        thumbnailResId, position));
            }
            return image;
        }
    }

    @Override
    protected void onResume() {
        // Each resume lifts loadBlocked, so recordEvent may show one more ad. An ad is then loaded
        // under the same conditions as in onCreate.
        super.onResume();
        resumed=false;
        loadBlocked=false;
        if (bald.clicksToday(palanisami.this)<3 && !prefs.getString("cavity",null).equals("") && (prefs.getLong("does", 0) !=0  ||prefs.getLong("coats", 0) != 0)) {
            bald.setAdType(prefs.getString("shakti",null));
            bald.loadAd(prefs.getString("cavity",null), this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first result is read. An empty array from a cancelled dialog, or a denial, does
        // nothing, and a pendingAction of 0 matches no case.
        if (grantResults.length > 0
                && grantResults[0]	== PackageManager.PERMISSION_GRANTED) {
            switch (pendingAction)
            {
                case 1:{
                    // The position is read again here, so the action applies to whatever is
                    // selected when the permission is granted.
                    int index = gallery.getSelectedItemPosition();
                    if (saveImage(index)) {
                        onFileSaved();
                    }
                    break;
                }

                case 2: {
                    int index = gallery.getSelectedItemPosition();
                    shareImage(index);
                    break;
                }
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to bald.onActivityResult; super is not called.
        bald.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * saving the wallpaper to Download/&lt;circuit&gt;_&lt;name&gt;.jpg
     * @return false if the copy threw an IOException
     */
    private boolean saveImage(int index) {

        // The name comes from the unfiltered tries array by position. It names the same image as
        // wallpaperIds only while every name in the array resolves to a drawable.
        selectedName =getResources().getStringArray(R.array.tries)[index];
        int resId = getResources().getIdentifier(selectedName, "drawable", getPackageName());

        // Example: with circuit "X" and name "w1", the file is Download/X_w1.jpg. The drawable's
        // bytes are copied unchanged, whatever their format.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getString(R.string.circuit);

        String fname = path+"_"+selectedName+".jpg";


        File file = new File(fname);
        InputStream source =getResources().openRawResource(resId);
        try {
            // copyStream closes source itself in its finally block, so no close is needed here.
            copyStream (source,file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    public void copyStream(InputStream input, File dst) throws IOException {
        // mkdirs creates the Downloads folder if it is missing. createNewFile leaves an existing
        // file in place, so the output stream overwrites it.
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        try (OutputStream output = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream, which ends the loop. With a non-empty buffer it
            // blocks rather than return 0.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } finally {
            input.close();
        }
        // The file is registered only after a full copy; an IOException skips this call.
        scanMediaFile(dst);
    }

    private void scanMediaFile(File file) {
        ContentValues values = new ContentValues();
        // Inserting a MediaStore row with the DATA path lists the file in media queries.
        // DATE_TAKEN is the current time in milliseconds.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * @param path
     * @return true if the folder exists or was created
     */
    public static boolean ensureDirectory(String path) {
        // mkdirs also creates missing parent folders. A false result from it means the folder
        // could not be made.
        File direct = new File(path);
        if ((direct.exists()) == false) {
            boolean success = direct.mkdirs();
            if (success == false) {
                Log.e("texans :: ", "spends creating Image folder");
                return false;
            }
        }
        return true;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // Any status other than SUCCESS, such as missing or outdated services, returns false,
        // which skips the Firebase read in onCreate.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);

        if (status != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }


}
