// Stand-in for an internal type of the Getui push SDK (not served): the SDK's runtime values that
// the com.igexin.push.core.c tasks store. Nothing sets them without the SDK.
package com.igexin.push.core;

public class f {
    public static String z;
    public static long r;
    public static String s;
    public static String x;
    public static String A;
    public static String B;
    public static String O;
    public static long M;
    public static long L;
    public static long P;
    public static long Q;
    public static long S;
    public static long U;
    public static long I;
    public static long N;
    public static long H;
    public static long aE;
}
