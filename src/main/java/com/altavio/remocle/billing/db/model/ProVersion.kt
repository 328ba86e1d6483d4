package com.altavio.remocle.billing.db.model

/**
 * The Pro upgrade (table pro_version): the app is Pro while a row exists.
 */
class ProVersion : Entitlement()
