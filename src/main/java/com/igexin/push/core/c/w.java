/*
 * Captures a string. a() passes it through the owner's h and sends the result with code 22 to
 * h.a().a.
 */
package com.igexin.push.core.c;

class w extends com.igexin.push.b.d {
    final h b;
    final String a;

    w(h owner, String value) {
        this.b = owner;
        this.a = value;
    }

    @Override
    public void a() {
        h.a().a(d, 22, this.b.h(this.a));
    }
}
