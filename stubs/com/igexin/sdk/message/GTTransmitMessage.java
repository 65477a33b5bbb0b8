/* Plain stand-in for the Getui push SDK message type GTTransmitMessage (a push service is a host, not rebuilt). */
package com.igexin.sdk.message;

/**
 * No fields here, unlike the SDK's class.
 */
public class GTTransmitMessage {
}
