/*
 * Record that Gson fills from JSON, with each field bound by @SerializedName to its snake_case
 * key. Keys absent from the JSON leave the field at null, 0 or false.
 */
package zenlevan.music.down.bean.wallet;

import com.google.gson.annotations.SerializedName;

public class TransferData {

    @SerializedName("id") private String id;
    /**
     * Kept as a String, so no numeric parsing or rounding happens when it is read in.
     */
    @SerializedName("amount") private String amount;
    @SerializedName("mch_id") private String mch_id;
    @SerializedName("state") private int state;
    /**
     * Typed Object, so Gson maps a JSON object here to a map, an array to a list and a number to a
     * Double. Readers must check the runtime type.
     */
    @SerializedName("package_info") private Object packageInfo;
    @SerializedName("weixin_state") private Object weixinState;
    @SerializedName("expired") private boolean expired;

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(Object packageInfo) {
        this.packageInfo = packageInfo;
    }

    public Object getWeixinState() {
        return weixinState;
    }

    public void setWeixinState(Object weixinState) {
        this.weixinState = weixinState;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
