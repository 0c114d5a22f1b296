package com.branelia.kingdoms.message;

/**
 * What a detail dialog hands its messages to. The dialog code only passes it on.
 */
public interface MessageSender {
}
