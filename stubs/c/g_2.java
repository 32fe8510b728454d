// Stand-in: a listener type registered on d.c_2, for the library code in dispatch/DispatchLambda1.kt (kind 19).
package c;

public interface g_2 {}
