/*
 * Holds one set of settings as public fields with getter and setter pairs. The activity fills it
 * from string resources as defaults and copies each value into SharedPreferences. Firebase
 * Realtime Database maps a snapshot onto it, or writes it back with setValue. Firebase's mapping
 * relies on the implicit no-argument constructor and on these pairs, and each field name is the
 * key it reads and writes.
 */
package com.RalviRo.multicolore.lovely.hd;

// Field names are the keys of the config stored in Firebase.
public class AppConfig {
    public String attorney;
    /**
     * Fields whose key is missing from a snapshot keep Java defaults: 0 for the five long fields
     * and null for the six String fields.
     */
    public long cognition;
    public long crush;
        public long death;
        public String elephant;
        public long fioricet;
        public String lancaster;
        public String ompati;
        public String rarely;
        public long stakes;
        public String them;

    public String  getRarely() {
            return rarely;
        }
        public void setRarely(String rarely) {
            this.rarely = rarely;
        }
    public String  getOmpati() {
            return ompati;
        }
        public void setOmpati(String ompati) {
            this.ompati = ompati;
        }

    /**
     * The activity compares cognition with a random number from 1 to 100. When the number is
     * larger, the stored "does" value is set to 0, so cognition works as a percentage: 30 keeps
     * "does" on 30 launches out of 100.
     */
    public long getCognition() {
        return cognition;
    }

    public void setCognition(long cognition) {
        this.cognition = cognition;
    }


    public long getCrush() {
                    return crush;
                }
                public void setCrush(long crush) {
                    this.crush = crush;
                }

        public long getStakes() {
                    return stakes;
                }
                public void setStakes(long stakes) {
                    this.stakes = stakes;
                }
        public long getDeath() {
                    return death;
                }
                public void setDeath(long death) {
                    this.death = death;
                }
        public long getFioricet() {
                    return fioricet;
                }
                public void setFioricet(long fioricet) {
                    this.fioricet = fioricet;
                }
        public String  getLancaster() {
                    return lancaster;
                }
                public void setLancaster(String lancaster) {
                    this.lancaster = lancaster;
                }
        public String  getElephant() {
                    return elephant;
                }
                public void setElephant(String elephant) {
                    this.elephant = elephant;
                }
        public String  getThem() {
                    return them;
                }
                public void setThem(String them) {
                    this.them = them;
                }
        public String  getAttorney() {
                    return attorney;
                }
                public void setAttorney(String attorney) {
                    this.attorney = attorney;
                }


}
