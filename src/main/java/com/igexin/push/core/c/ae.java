/*
 * a() turns f.x into bytes with the platform default charset, runs them through
 * EncryptUtils.getBytesEncrypted and passes the result with code 19.
 */
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

class ae extends com.igexin.push.b.d {
    final h a;

    ae(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 19, EncryptUtils.getBytesEncrypted(com.igexin.push.core.f.x.getBytes()));
    }
}
