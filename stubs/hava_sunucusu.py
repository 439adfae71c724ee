#!/usr/bin/env python3
# Stand-in for the weather server, which can't be had here: on localhost:8081, GET /<city>
# answers that city's weather from hava.json beside it as JSON, or 404.
import json, os
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote

HAVA = json.load(open(os.path.join(os.path.dirname(__file__), "hava.json"), encoding="utf-8"))


class Sunucu(BaseHTTPRequestHandler):
    def do_GET(self):
        sehir = unquote(self.path[1:])
        if sehir not in HAVA:
            return self.send_error(404)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(dict(HAVA[sehir], city=sehir)).encode())


HTTPServer(("localhost", 8081), Sunucu).serve_forever()
