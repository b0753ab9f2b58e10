/*
 * a() passes d and code 11 with f.L turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class m extends com.igexin.push.b.d {
    final h a;

    m(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 11, String.valueOf(com.igexin.push.core.f.L));
    }
}
