package com.template.gdpr.models.domain

/**
 * The user's answer to the consent form; UNKNOWN until the form was answered.
 */
enum class AgreementStatus {
    UNKNOWN,
    PERSONALIZED,
    NON_PERSONALIZED
}
