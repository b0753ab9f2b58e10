/*
 * a() passes d and code 8 with f.I turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class t extends com.igexin.push.b.d {
    final h a;

    t(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 8, String.valueOf(com.igexin.push.core.f.I));
    }
}
