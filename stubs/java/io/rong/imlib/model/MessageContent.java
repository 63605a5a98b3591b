// Stand-in for RongCloud's MessageContent: the base of every message body (kept in memory, never encoded).
package io.rong.imlib.model;

public abstract class MessageContent {
}
