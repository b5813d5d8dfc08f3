/*
 * Function adapter that fails a pending AgreementStatus Single with a ConsentException built from
 * the received message.
 */
package app.gdpr

import com.template.gdpr.models.domain.AgreementStatus
import io.reactivex.SingleEmitter

class ConsentErrorHandler(
        val emitter: SingleEmitter<AgreementStatus>
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        emitter.tryOnError(ConsentException(errorMessage))
    }
}
