// Stand-in for Fragmentation's helper.ExceptionHandler (me.yokeyword:fragmentation, not served):
// told about exceptions the library would otherwise swallow.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
