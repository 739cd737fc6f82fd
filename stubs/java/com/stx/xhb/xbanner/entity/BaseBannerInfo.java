// Stand-in for XBanner (com.stx.xhb.xbanner), not served by any registry: what a banner item
// gives the banner.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
