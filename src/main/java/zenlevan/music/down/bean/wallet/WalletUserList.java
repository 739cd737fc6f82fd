/*
 * Holds the ranking answer as a list of rows, read only through getters; a row's total stays text
 * and is shown as sent.
 */
package zenlevan.music.down.bean.wallet;

import java.util.List;

/** HOST wallet-user-list: the earnings ranking. */
public class WalletUserList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A row of WalletUserAdapter (item_wallet_user). */
    public static class DataBean {
        private String avatar;
        private String nickname;
        private String total;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotal() {
            return total;
        }
    }
}
