/*
 * a() passes d and code 17 with f.S turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class q extends com.igexin.push.b.d {
    final h a;

    q(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 17, String.valueOf(com.igexin.push.core.f.S));
    }
}
