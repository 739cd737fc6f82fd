/*
 * Holds a WeChat pay order together with a status code and a message. DataBean holds the order
 * fields: app and partner ids, prepay id, nonce, a long timestamp, the package value and the
 * signature. All fields are read-only here.
 */
package zenlevan.music.down.bean;

import com.google.gson.annotations.SerializedName;

/** HOST pay, pay-send and FILM film-pay-unify: a WeChat pay order. */
public class WehcatPay {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private long timestamp;
        /**
         * Java cannot name a field package, since it is a reserved word, so this Gson annotation
         * maps the JSON key "package" onto packageX. The field can be renamed freely, but without
         * the annotation Gson would leave it null.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
