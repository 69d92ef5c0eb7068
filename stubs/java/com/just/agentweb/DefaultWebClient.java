/*
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): only the choice of how a link to
 * another app is opened, which the app names.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
