/*
 * a() passes d and code 47 with f.aE turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class z extends com.igexin.push.b.d {
    final h a;

    z(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 47, String.valueOf(com.igexin.push.core.f.aE));
    }
}
