package com.jalraren.brnovelas.ui.utilities;

public class Constants {

    /**
     * The ads preferences file holds the PERIODIC rotation counters and the values stored by the
     * web bridges (storeData) and NotificationUtils.
     */
    public static class ADS {
        public static final String ADS_PREFS_NAME = "ADS_PREFS";
        public static final String ADS_PERIODIC_KEY = "ADS_PERIODIC_KEY";
        public static final String DELAY_PERIODIC_KEY = "DELAY_PERIODIC_KEY";
        public static final String BANNER_PERIODIC_KEY = "BANNER_PERIODIC_KEY";
    }

    public static class KEY {

        /**
         * Travels as the serializable extra "KEY_FIND_MODE" and tells NovelsActivity which query
         * to run.
         */
        public enum NovelFindMode {
            SEARCH, GENRE, YEAR
        }
    }
}
