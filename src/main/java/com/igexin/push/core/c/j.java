/*
 * a() passes d and code 12 with f.M turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class j extends com.igexin.push.b.d {
    final h a;

    j(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 12, String.valueOf(com.igexin.push.core.f.M));
    }
}
