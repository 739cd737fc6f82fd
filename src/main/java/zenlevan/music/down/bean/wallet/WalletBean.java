/*
 * Holds the wallet answer as read-only nested values. data splits into common (limits), w (the
 * user's balances) and share (the invite content), each reached through its getter. Nothing here
 * sets or checks a field, so any part is null when the answer lacks it.
 */
package zenlevan.music.down.bean.wallet;

/** HOST wallet: limits, balances and the invite share. */
public class WalletBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CommonBean common;
        private WBean w;
        private ShareBean share;

        public CommonBean getCommon() {
            return common;
        }

        public WBean getW() {
            return w;
        }

        public ShareBean getShare() {
            return share;
        }

        public static class CommonBean {
            private String inmoney;
            private String drawwal;

            /** The reward per invitee. */
            public String getInmoney() {
                return inmoney;
            }

            /** The minimum withdrawal, a decimal number. */
            public String getDrawwal() {
                return drawwal;
            }
        }

        public static class WBean {
            private String income_today;
            /**
             * This is a boxed Double, so a missing balance stays null, and unboxing it without a
             * check throws NullPointerException.
             */
            private Double balance;
            private String income_total;

            public String getIncome_today() {
                return income_today;
            }

            public Double getBalance() {
                return balance;
            }

            public String getIncome_total() {
                return income_total;
            }
        }

        public static class ShareBean {
            private String path;
            private String title;
            private String description;
            private String cover;

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
