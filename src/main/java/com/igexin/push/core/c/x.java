/*
 * a() passes d and code 32 with f.N turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class x extends com.igexin.push.b.d {
    final h a;

    x(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 32, String.valueOf(com.igexin.push.core.f.N));
    }
}
