/*
 * a() passes d and code 6 with f.H turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class y extends com.igexin.push.b.d {
    final h a;

    y(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 6, String.valueOf(com.igexin.push.core.f.H));
    }
}
