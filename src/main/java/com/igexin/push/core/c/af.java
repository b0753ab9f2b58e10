/*
 * a() passes code 1 with f.r as text, encrypted with EncryptUtils, then code 20 with f.s passed
 * through the owner's h. It calls util.f.a() last.
 */
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

class af extends com.igexin.push.b.d {
    final h a;

    af(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 1, EncryptUtils.getBytesEncrypted(String.valueOf(com.igexin.push.core.f.r).getBytes()));
        h.a().a(d, 20, this.a.h(com.igexin.push.core.f.s));
        com.igexin.push.util.f.a();
    }
}
