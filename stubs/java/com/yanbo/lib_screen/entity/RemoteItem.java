// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: media to cast. The
// stand-in's device plays the URL alone, so it keeps the title and the URL.
package com.yanbo.lib_screen.entity;

public class RemoteItem {

    private final String title;
    private final String url;

    /** duration as "HH:MM:SS", resolution as "WIDTHxHEIGHT", size in bytes. */
    public RemoteItem(String title, String id, String creator, long size, String duration, String resolution, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }
}
