/*
 * a() passes the inherited d, the code 3 and the string captured at construction to h.a().a.
 */
package com.igexin.push.core.c;

class ac extends com.igexin.push.b.d {
    final h b;
    final String a;

    ac(h owner, String value) {
        this.b = owner;
        this.a = value;
    }

    @Override
    public void a() {
        h.a().a(d, 3, this.a);
    }
}
