/*
 * Serializes an element into nested TLV records. A 0x7f61 group holds a 0x02 count byte and one
 * 0x7f60 record per tagged item. Each record has a 0xa1 block of property tag/value pairs and a
 * 0x5f2e block whose body the supplied ItemWriter writes. Every writeTag that opens a nested value
 * is closed by a matching writeValueEnd, innermost first, so these calls must stay balanced.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.sf.scuba.tlv.TLVOutputStream;

public class ElementWriter<B extends ProtocolItem> {

  private ItemWriter<B> writer;

  public ElementWriter(ItemWriter<B> writer) {
    this.writer = writer;
  }

  public void write(Element element, OutputStream outputStream) throws IOException {
    // A lone TaggedItem is written as a group of one and an ElementList writes its own elements.
    // Any other Element writes nothing.
    if (element instanceof TaggedItem) {
      writeList(Arrays.asList(new Element[]{element}), outputStream);
    } else if (element instanceof ElementList) {
      writeList(((ElementList) element).getElements(), outputStream);
    }
  }

  private void writeList(List<Element> elements, OutputStream outputStream) throws IOException {
    TLVOutputStream tlvOutputStream;
    // A stream that is already a TLVOutputStream is used directly, so the group is written into
    // its open structure.
    if (outputStream instanceof TLVOutputStream) {
      tlvOutputStream = (TLVOutputStream) outputStream;
    } else {
      tlvOutputStream = new TLVOutputStream(outputStream);
    }

    // Write tag for the group of elements: 0x7f61
    tlvOutputStream.writeTag(0x7f61);

    // Write tag for the element count: 0x02
    tlvOutputStream.writeTag(0x02);

    // The count is written as a single byte
    int length = elements.size();
    // The (byte) cast keeps only the low eight bits of the element count.
    tlvOutputStream.writeValue(new byte[]{(byte) length});

    // Write each element
    for (int i = 0; i < length; i++) {
      // Each entry is cast to TaggedItem, so an entry of any other type fails here with
      // ClassCastException.
      writeTaggedItem(tlvOutputStream, i, (TaggedItem<B>) elements.get(i));
    }

    tlvOutputStream.writeValueEnd();
  }

  private void writeTaggedItem(
      TLVOutputStream tlvOutputStream, int id, TaggedItem<B> taggedItem) throws IOException {
    // Write tag for TaggedItem: 0x7f60
    tlvOutputStream.writeTag(0x7f60);

    // Write properties
    writeProperties(tlvOutputStream, id, taggedItem);

    // Write data
    writeData(tlvOutputStream, taggedItem.getData());

    tlvOutputStream.writeValueEnd();
  }

  private void writeProperties(
      TLVOutputStream tlvOutputStream, int id, TaggedItem<B> taggedItem) throws IOException {
    tlvOutputStream.writeTag(0xa1);
    for (Map.Entry<Integer, byte[]> property : taggedItem.getData().getProperties().toMap().entrySet()) {
      tlvOutputStream.writeTag(property.getKey());
      tlvOutputStream.writeValue(property.getValue());
    }
    tlvOutputStream.writeValueEnd();
  }

  private void writeData(TLVOutputStream tlvOutputStream, B data) throws IOException {
    tlvOutputStream.writeTag(0x5f2e);

    writer.writeItem(data, tlvOutputStream);

    tlvOutputStream.writeValueEnd();
  }
}
