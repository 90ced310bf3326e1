package com.mobile.monetization.admob.exceptions

/**
 * One unit of a priority group failed to load; the group goes on with its next unit.
 */
class PriorityAdLoadException(message: String) : Exception(message)
