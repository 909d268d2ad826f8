package android.app.wallpaper;

/** Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class; on SDK 35 it must exist. */
public final class WallpaperDescription {
}
