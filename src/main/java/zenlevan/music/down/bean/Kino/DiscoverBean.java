/*
 * Holds the filter rows of the film category page: a status code and a Data object with three
 * lists of id and name pairs, one each for flags, regions and categories. The classes have getters
 * and no setters, so their fields keep Java defaults (null, 0) unless something fills them
 * reflectively.
 */
package zenlevan.music.down.bean.Kino;

import java.util.List;

/** FILM category: the filter rows (index 0 of each is "all"). */
public class DiscoverBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The three row types have the same id and name shape but are separate classes, so a list
         * of one type cannot be assigned to another's list.
         */
        private List<Flags> flags;
        private List<Regions> regions;
        private List<Categories> categories;

        public List<Flags> getFlags() {
            return flags;
        }

        public List<Regions> getRegions() {
            return regions;
        }

        public List<Categories> getCategories() {
            return categories;
        }

        public static class Flags {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class Regions {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class Categories {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
