// Stand-in for a renamed DivKit internal (not served): a logger that names the template in errors.
package app.div.logging

import app.div.core.ParsingLogger

class TemplateLogger(@JvmField val logger: ParsingLogger, @JvmField val templateId: String) : ParsingLogger() {
    override fun logError(e: Exception) {
        logger.logError(e)
    }
}
