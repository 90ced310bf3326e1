// Stand-in for a renamed DivKit internal: a fallback template provider.
package fallback

import templateprovider.TemplateProvider

interface TemplateFallback : TemplateProvider
