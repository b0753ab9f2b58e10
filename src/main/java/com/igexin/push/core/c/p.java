/*
 * a() passes d and code 16 with f.Q turned into text by String.valueOf to h.a().a.
 */
package com.igexin.push.core.c;

class p extends com.igexin.push.b.d {
    final h a;

    p(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 16, String.valueOf(com.igexin.push.core.f.Q));
    }
}
