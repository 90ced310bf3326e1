package com.mobile.monetization.admob.exceptions

/**
 * One ad unit of a group failed to load; the group goes on with its next unit.
 */
class AdLoadException(message: String) : Exception(message)
