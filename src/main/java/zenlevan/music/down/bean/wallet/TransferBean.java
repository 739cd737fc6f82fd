package zenlevan.music.down.bean.wallet;

/** HOST withdraw and GET transfer: a pending transfer (status 200 = one is pending). */
public class TransferBean {
    private int status;
    private TransferData data;

    public int getStatus() {
        return status;
    }

    public TransferData getData() {
        return data;
    }
}
