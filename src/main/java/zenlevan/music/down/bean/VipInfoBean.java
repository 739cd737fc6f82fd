/*
 * Holds the VIP offer: intro content, a list of benefit titles (hoquq) and a list of price plans,
 * each with an id, a name, a price and a day count.
 */
package zenlevan.music.down.bean;

import java.util.List;

/** HOST vip-info: the VIP intro, its benefits and prices. */
public class VipInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private List<HoquqBean> hoquq;
        private List<ListBean> list;

        public String getContent() {
            return content;
        }

        public List<HoquqBean> getHoquq() {
            return hoquq;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class HoquqBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class ListBean {
            private int id;
            private String name;
            /**
             * price and day are both Strings: parse them before computing with them. For example,
             * price "30" over day "30" gives 30 ÷ 30 = 1 per day.
             */
            private String price;
            private String day;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getDay() {
                return day;
            }
        }
    }
}
