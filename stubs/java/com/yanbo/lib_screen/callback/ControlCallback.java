// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: the answer to a
// command sent to the casting device.
package com.yanbo.lib_screen.callback;

public interface ControlCallback {

    void onSuccess();

    void onError(int code, String message);
}
