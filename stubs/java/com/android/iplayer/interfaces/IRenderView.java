// Stand-in for iPlayer (com.android.iplayer), not served by any registry: a surface the video is
// drawn on. This stand-in draws no video, so it never asks for one.
package com.android.iplayer.interfaces;

public interface IRenderView {
}
