/*
 * Joins the strings with a one-character tag and strips spaces; for example, [a, b] with ";"
 * yields "a;b".
 */
package com.vellalor.legwork_new.extension

/**
 * 数组转成，分隔
 */
fun ArrayList<String>.splitAddition(tag: String): String {
    var s = this.joinToString { "$it$tag".trim() }.replace(" ","")
    if (tag != ",") {
        s = s.replace(",","")
    }
    return s.substring(0, s.length - 1)
}
