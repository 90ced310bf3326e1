#!/usr/bin/env python3
"""Stands in for the outside HTTP services the app calls, on their original paths and in their
formats: Google Translate (translate_a/single, m, translate_a/t), its speech audio (translate_tts),
the dictionary API (api/v2/entries/en/<word>), the maker's phrase server (api/phrases, with the
category images) and the chat service (POST api/v1/chat). The work is handed on to Debian's
packages: Apertium translates, espeak-ng speaks and gives the IPA, WordNet (wn) defines.
The app's requests reach it through the "local.server" setting (api/LocalServer.kt).

Usage: python3 stubs/server/server.py [PORT]   (default 8765, listens on 127.0.0.1)
"""
import html
import json
import os
import re
import struct
import subprocess
import sys
import tempfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
MODES = "/usr/share/apertium/modes"
# The app's language symbols ("en-US", "es-ES", old "iw"/"in") by their first part, and Apertium's
# three-letter codes, both brought to the two-letter code.
ALIAS = {"iw": "he", "in": "id", "jw": "jv", "zh": "cmn", "nb": "no", "nob": "no"}
ISO3 = {"eng": "en", "spa": "es", "cat": "ca", "fra": "fr", "por": "pt", "ita": "it", "glg": "gl",
        "eus": "eu", "dan": "da", "nor": "no", "swe": "sv", "isl": "is", "rus": "ru", "ukr": "uk",
        "bel": "be", "mkd": "mk", "bul": "bg", "slv": "sl", "ind": "id", "zlm": "ms", "afr": "af",
        "nld": "nl", "arg": "an", "oci": "oc", "ron": "ro", "hin": "hi", "urd": "ur", "pol": "pl",
        "epo": "eo", "srd": "sc", "ast": "ast", "hbs": "sr"}
# WordNet's parts of speech: its search letter and the dictionary API's name.
POS = {"noun": ("n", "noun"), "verb": ("v", "verb"), "adj": ("a", "adjective"), "adv": ("r", "adverb")}
NOT_FOUND = {"title": "No Definitions Found",
             "message": "WordNet has no sense of this word.",
             "resolution": "Check its spelling, or look up another form of it."}


def lang(symbol):
    base = symbol.split("-")[0].split("_")[0].lower()
    return ALIAS.get(base, ISO3.get(base, base))


def apertium_mode(sl, tl):
    """The installed Apertium mode translating sl to tl, or None."""
    for name in sorted(os.listdir(MODES)) if os.path.isdir(MODES) else []:
        parts = name[:-len(".mode")].split("-") if name.endswith(".mode") else []
        if len(parts) == 2 and lang(parts[0]) == lang(sl) and lang(parts[1]) == lang(tl):
            return parts[0] + "-" + parts[1]
    return None


def translate(q, sl, tl):
    """The translation of q, or "" for a pair no installed Apertium package translates."""
    if lang(sl) == lang(tl):
        return q
    mode = apertium_mode(sl, tl)
    if mode is None:
        return ""
    out = subprocess.run(["apertium", "-u", mode], input=q, capture_output=True, text=True)
    return re.sub(" {2,}", " ", out.stdout) if out.returncode == 0 else ""


def speech(q, tl):
    """espeak-ng's WAV of q in the voice of language tl, or None if it has none."""
    with tempfile.TemporaryDirectory() as tmp:
        wav = os.path.join(tmp, "speech.wav")
        for voice in dict.fromkeys([tl.lower(), tl.split("-")[0].lower(), lang(tl)]):
            run = subprocess.run(["espeak-ng", "-v", voice, "-w", wav, "--stdin"], input=q.encode(), capture_output=True)
            if run.returncode == 0 and not run.stderr and os.path.exists(wav):
                with open(wav, "rb") as f:
                    return f.read()
    return None


def wn(word, option):
    return subprocess.run(["wn", word, option], capture_output=True, text=True).stdout


def entries(word):
    """The dictionary API's answer for word from WordNet, or None if WordNet has no sense of it."""
    key = word.strip().lower().replace(" ", "_")
    if not key or key.startswith("-"):
        return None
    meanings, headword = [], None
    for block in re.split(r"\n(?=Overview of )", wn(key, "-over")):
        head = re.match(r"\s*Overview of (noun|verb|adj|adv) (\S+)", block)
        if not head:
            continue
        pos, headword = head.group(1), headword or head.group(2)
        definitions, synonyms = [], []
        for line in block.splitlines():
            sense = re.match(r"\d+\. (?:\(\d+\) )?(.+?) -- \((.*)\)$", line)
            if not sense:
                continue
            words = [w.strip().replace("_", " ") for w in sense.group(1).split(",")]
            others = [w for w in words if w.lower().replace(" ", "_") != head.group(2)]
            gloss = sense.group(2).split('; "')
            example = re.findall(r'"([^"]*)"', sense.group(2))
            # Each synonym is given once, with its part of speech, not again with each definition.
            definitions.append({"definition": gloss[0], "synonyms": [], "antonyms": [],
                                "example": example[0] if example else None})
            synonyms += [w for w in others if w not in synonyms]
        antonyms = []
        for sense in re.split(r"\nSense \d+\n", wn(head.group(2), "-ants" + POS[pos][0]))[1:]:
            vs = re.match(r"(.+?)(?: \(vs\. (.+)\))?$", sense.split("\n")[0])
            if head.group(2) in [w.strip() for w in vs.group(1).split(",")]:
                found = (vs.group(2) or "").split(",") + re.findall(r"Antonym of (\S+) \(", sense)
                antonyms += [a.strip() for a in found if a.strip() and a.strip() not in antonyms]
        meanings.append({"partOfSpeech": POS[pos][1], "definitions": definitions,
                         "synonyms": synonyms, "antonyms": antonyms})
    if not meanings:
        return None
    headword = headword.replace("_", " ")
    ipa = subprocess.run(["espeak-ng", "-q", "--ipa", "-v", "en-us", headword],
                         capture_output=True, text=True).stdout.strip()
    phonetic = "/" + ipa + "/" if ipa else None
    return [{"word": headword, "phonetic": phonetic, "phonetics": [{"text": phonetic}],
             "meanings": meanings}]


def png(rgb, size=64):
    """A plain one-colour PNG."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = (b"\0" + bytes(rgb) * size) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def reply(messages):
    """The chat answer, made from the last user message of the conversation."""
    said = [m.get("content", "") for m in messages if m.get("role") == "user"]
    last = " ".join(said[-1].split()) if said else ""
    return 'You said: "%s" (%d words, message %d of this chat).' % (last, len(last.split()), len(said))


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body, kind):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, status, value):
        self.send(status, json.dumps(value, ensure_ascii=False), "application/json; charset=utf-8")

    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        q, sl, tl = query.get("q", ""), query.get("sl", ""), query.get("tl", "")
        if url.path == "/translate_a/single":
            text = translate(q, sl, tl)
            self.send_json(200, [[[text, q, None, None, 10]], None, sl]) if text else self.send(200, "", "application/json")
        elif url.path == "/m":
            text = translate(q, sl, tl)
            page = '<html><body><div class="result-container">%s</div></body></html>' % html.escape(text)
            self.send(200, page if text else "", "text/html; charset=utf-8")
        elif url.path == "/translate_a/t":
            text = translate(q, sl, tl)
            self.send_json(200, {"sentences": [{"trans": text, "orig": q}]}) if text else self.send(200, "", "application/json")
        elif url.path == "/translate_tts":
            audio = speech(q, tl)
            self.send(200, audio, "audio/wav") if audio else self.send(404, "", "text/plain")
        elif url.path.startswith("/api/v2/entries/en/"):
            found = entries(unquote(url.path[len("/api/v2/entries/en/"):]))
            self.send_json(200, found) if found else self.send_json(404, NOT_FOUND)
        elif url.path == "/api/phrases":
            with open(os.path.join(HERE, "phrases.json"), encoding="utf-8") as f:
                data = {"categories": json.load(f)["categories"]}
            host = "http://%s:%d" % self.server.server_address[:2]
            for category in data["categories"]:
                category["categoryImage"] = host + "/images/" + category["categoryImage"] + ".png"
            self.send_json(200, data)
        elif re.fullmatch(r"/images/[0-9a-fA-F]{6}\.png", url.path):
            self.send(200, png(bytes.fromhex(url.path[8:14])), "image/png")
        else:
            self.send_json(404, {"error": "no such path: " + url.path})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if urlsplit(self.path).path != "/api/v1/chat":
            return self.send_json(404, {"error": "no such path: " + self.path})
        try:
            messages = json.loads(body)["messages"]
        except (ValueError, KeyError, TypeError):
            return self.send_json(400, {"error": "expected {messages:[{content, role}], model, stream}"})
        answer = {"role": "assistant", "content": reply(messages)}
        self.send_json(200, {"object": "chat.completion",
                             "choices": [{"index": 0, "message": answer, "finish_reason": "stop"}]})


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
