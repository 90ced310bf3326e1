// Stand-in for a renamed DivKit internal: a fallback template provider.
package fallback

class TemplateFallback
