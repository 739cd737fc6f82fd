// Stand-in for lib_screen (com.yanbo.lib_screen), not served by any registry: a DLNA device to cast
// to, with its description reached as device.getDevice().getDetails().
package com.yanbo.lib_screen.entity;

public class ClingDevice {

    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }

    public static class Device {
        private final Details details;

        Device(Details details) {
            this.details = details;
        }

        public Details getDetails() {
            return details;
        }
    }

    private final Device device;

    public ClingDevice(String friendlyName) {
        device = new Device(new Details(friendlyName));
    }

    public Device getDevice() {
        return device;
    }
}
