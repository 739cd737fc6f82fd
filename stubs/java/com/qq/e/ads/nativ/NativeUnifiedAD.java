// Stand-in for the GDT ad SDK (com.qq.e), not served by any registry: the self-rendered native ad
// loader. The app only declares a field of this type.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
}
