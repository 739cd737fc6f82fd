/*
 * Plain banner entry for the XBanner library's BaseBannerInfo interface. It exposes an image
 * source, a title and an id through its getters and setters.
 */
package zenlevan.music.down.bean.asar;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class AsarBannerBean implements BaseBannerInfo {

    /**
     * Typed Object, so the caller decides what kind of image reference it holds.
     */
    private Object XBannerUrl;
    private String XBannerTitle;
    private String XBannerId;

    public Object getXBannerUrl() {
        return XBannerUrl;
    }

    public void setXBannerUrl(Object XBannerUrl) {
        this.XBannerUrl = XBannerUrl;
    }

    public String getXBannerTitle() {
        return XBannerTitle;
    }

    public void setXBannerTitle(String XBannerTitle) {
        this.XBannerTitle = XBannerTitle;
    }

    public String getXBannerId() {
        return XBannerId;
    }

    public void setXBannerId(String XBannerId) {
        this.XBannerId = XBannerId;
    }


}
