// Stand-in for the Getui push SDK's GTNotificationMessage (not served): a message the push service hands to
// GTIntentService; the app reads no member of it, so it carries none.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
