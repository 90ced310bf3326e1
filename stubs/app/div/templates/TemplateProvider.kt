// Stand-in for a renamed DivKit internal (TemplateProvider, not served).
package app.div.templates

interface TemplateProvider
