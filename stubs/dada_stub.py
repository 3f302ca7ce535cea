# Stand-in for the Dada open platform server, for the tests and the example; keeps all in memory.
# python3 stubs/dada_stub.py PORT APP_KEY APP_SECRET
import hashlib, json, math, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

KEY, SECRET = sys.argv[2], sys.argv[3]
merchants, shops, orders = [], {}, {}
STEPS = {"/api/order/accept": 1, "/api/order/fetch": 2}


def route(path, source, body):
    if path == "/merchantApi/merchant/add":
        merchants.append(body["mobile"])
        return len(merchants)
    if path == "/api/cityCode/list":
        return [{"cityName": "上海", "cityCode": "021"}, {"cityName": "北京", "cityCode": "010"}]
    s, o = shops.setdefault(source, {}), orders.setdefault(source, {})
    if path == "/api/shop/add":
        return s.update((shop["origin_shop_id"], shop) for shop in body)
    if path == "/api/shop/update":
        return s[body["origin_shop_id"]].update(body)
    if path == "/api/shop/detail":
        return s[body["origin_shop_id"]]
    if path in ("/api/order/queryDeliverFee", "/api/order/addOrder", "/api/order/reAddOrder"):
        shop = s[body["shop_no"]]
        dx = (body["receiver_lng"] - shop["lng"]) * math.cos(math.radians(shop["lat"]))
        distance = round(math.hypot(dx, body["receiver_lat"] - shop["lat"]) * 111195)
        result = {"distance": distance, "fee": round(5 + distance / 500, 2)}
        if path != "/api/order/queryDeliverFee":
            if (body["origin_id"] in o) != path.endswith("reAddOrder"):
                raise ValueError("wrong origin_id")
            o[body["origin_id"]] = {"statusCode": 1}
        return result
    order = o[body["order_id"]]
    if path == "/api/order/status/query":
        return {"orderId": body["order_id"], "statusCode": order["statusCode"]}
    if order["statusCode"] != STEPS[path]:
        raise ValueError("wrong order state")
    order["statusCode"] += 1


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        req = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        sign = req.pop("signature", "")
        text = SECRET + "".join(k + str(req[k]) for k in sorted(req)) + SECRET
        try:
            if req.get("app_key") != KEY or sign != hashlib.md5(text.encode()).hexdigest().upper():
                raise ValueError("wrong app_key or signature")
            result = route(self.path, req["source_id"], json.loads(req["body"] or "{}"))
            reply = {"status": "success", "code": 0, "result": result}
        except Exception as e:
            reply = {"status": "fail", "code": 2000, "msg": repr(e)}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(reply, ensure_ascii=False).encode())


server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
