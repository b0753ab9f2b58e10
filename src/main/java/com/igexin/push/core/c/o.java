/*
 * a() passes d and code 15 with f.P turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class o extends com.igexin.push.b.d {
    final h a;

    o(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 15, String.valueOf(com.igexin.push.core.f.P));
    }
}
