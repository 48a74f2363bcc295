/*
 * Loops forever, reading the owner's field d and acting on two values: for 8, when owner.e()
 * returns true, it reads the app-private file "DeviceReferenceToken" and hands its text to the
 * PayPal singleton, otherwise reporting failure; for 12 it calls owner.f(). Both cases first pass
 * -1 to c.a with the owner.
 */
package com.paypal.android.a;

import com.paypal.android.MECL.PayPal;

import java.io.FileInputStream;

final class DeviceTokenThread
  extends Thread
{
  private c owner;
  
  DeviceTokenThread(c owner)
  {
    this.owner = owner;
  }
  
  // Polls the owner's state every 100 ms and handles pending requests
  @Override
  public final void run()
  {
    for (;;)
    {
      int state = owner.d;
      switch (state)
      {
      case 8:
        c.a(owner, -1);
        if (owner.e())
        {
          try
          {
            FileInputStream stream = PayPal.getInstance().getParentContext().openFileInput("DeviceReferenceToken");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            stream.close();
            // Bytes are decoded with the platform default charset.
            String token = new String(bytes);
            PayPal.getInstance().receivedDeviceReferenceToken(token);
          }
          catch (Throwable e)
          {
            PayPal.getInstance().couldNotFetchDeviceReferenceToken();
            e.printStackTrace();
          }
        }
        else
        {
          PayPal.getInstance().couldNotFetchDeviceReferenceToken();
        }
        break;
      case 12:
        c.a(owner, -1);
        owner.f();
        break;
      default:
        break;
      }
      try
      {
        // An interrupt is only printed, so it does not end the loop.
        Thread.sleep(100L);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
