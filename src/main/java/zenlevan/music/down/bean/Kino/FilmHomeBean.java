/*
 * Holds the film home screen under a status code: a list of menu entries and the user's unfinished
 * films. Each Menus entry points at one filter row (flag, region or category) by target and
 * target_option.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM home: the menu and the user's unfinished films. */
public class FilmHomeBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Menus> menus;
        /**
         * has_in_complete is a flag separate from the incomplete list, so check both; incomplete
         * stays null when it is absent.
         */
        private boolean has_in_complete;
        private List<FilmItemBean> incomplete;

        public List<Menus> getMenus() {
            return menus;
        }

        public boolean isHas_in_complete() {
            return has_in_complete;
        }

        public List<FilmItemBean> getIncomplete() {
            return incomplete;
        }

        /** target: "flag", "region" or else category; target_option: the id in that row. */
        public static class Menus {
            private String image;
            private String target;
            /**
             * target_option is a String id, the same type as the ids in DiscoverBean's rows, so
             * compare it with equals() against those rows.
             */
            private String target_option;

            public String getImage() {
                return image;
            }

            public String getTarget() {
                return target;
            }

            public String getTarget_option() {
                return target_option;
            }
        }
    }
}
