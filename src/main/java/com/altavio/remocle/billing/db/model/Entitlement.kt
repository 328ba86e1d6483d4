package com.altavio.remocle.billing.db.model

/**
 * Something a purchase grants. Each kind keeps one row under a fixed id, so a repeated grant
 * replaces it.
 */
abstract class Entitlement {
    var id: Int = 1
}
