/*
 * Gson model of the start-up config reply. MainActivity drops the whole reply unless status is 200
 * and data is not null. It then copies data, text, share, ad, the two flags and share_coin into
 * MyApplication. After that it posts ADVER_REFRESH, and also ADVER_POPUP when popup is true. Gson
 * fills fields by their names, so renaming any field without a matching annotation silently leaves
 * it at its default.
 */
package zenlevan.music.down.bean;

/** HOST home: the start-up config (rewards, share, home ad, texts and switches). */
public class HomeBeen {
    /**
     * 0 when the reply has no status. That fails the check against 200, so the config is ignored.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Copied into MyApplication's share_coin.
         */
        private int share_coin;
        private int d_coin;
        private int ad_coin;
        /**
         * down_per and account_login go straight into MyApplication's statics; both read false
         * when absent.
         */
        private boolean down_per;
        private boolean account_login;
        /**
         * When true, the popup event follows the refresh event, and both carry the same ad.
         */
        private boolean popup;
        /**
         * Copied into MyApplication even when null, which replaces any earlier share.
         */
        private ShareBean share;
        /**
         * Stored as MyApplication's adver and sent with the events, possibly null, so the
         * listeners must handle a missing ad.
         */
        private AdBean ad;
        /**
         * This is the one part copied only when it is not null, so the empty default TextBean in
         * MyApplication survives a reply without text.
         */
        private TextBean text;

        public int getShare_coin() {
            return share_coin;
        }

        public int getD_coin() {
            return d_coin;
        }

        public int getAd_coin() {
            return ad_coin;
        }

        public boolean isDown_per() {
            return down_per;
        }

        public boolean isAccount_login() {
            return account_login;
        }

        public boolean isPopup() {
            return popup;
        }

        public ShareBean getShare() {
            return share;
        }

        public AdBean getAd() {
            return ad;
        }

        public TextBean getText() {
            return text;
        }

        public static class ShareBean {
            private String url;
            private String title;
            private String description;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImg() {
                return img;
            }
        }

        public static class AdBean {
            private String id;
            private int type;
            private String appid;
            private String content;
            private String name;
            private String img;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getAppid() {
                return appid;
            }

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        public static class TextBean {
            private String music_description;
            private String d_id;
            private String sdk_link;
            /**
             * The field name must match the JSON key exactly, spelling included, or the link is
             * never filled.
             */
            private String agreement_lik;
            private String privacy_link;
            private String contact;
            /**
             * It reads false when absent. The getter is named getWallet, but Gson does not use
             * getters, so the name has no effect on parsing.
             */
            private boolean wallet;
            private String template_id;

            public String getMusic_description() {
                return music_description;
            }

            public String getD_id() {
                return d_id;
            }

            public String getSdk_link() {
                return sdk_link;
            }

            public String getAgreement_lik() {
                return agreement_lik;
            }

            public String getPrivacy_link() {
                return privacy_link;
            }

            public String getContact() {
                return contact;
            }

            public boolean getWallet() {
                return wallet;
            }

            public String getTemplate_id() {
                return template_id;
            }
        }
    }
}
