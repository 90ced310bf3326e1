/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.ai.languagetranslator.lib.monetization.exceptions

class AdPlacementException(message: String) : Exception(message)
